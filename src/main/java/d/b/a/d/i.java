/*
 * Wraps an AbstractAdViewAdapter, and x passes a metadata Bundle to the object returned by
 * AbstractAdViewAdapter.zza. It acts only when both zzb and zza return non-null values.
 */
package d.b.a.d;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import d.b.b.a.a.n;
import d.b.b.a.h.a.jh;
import d.b.b.a.h.a.sm2;

public final class i extends d.b.b.a.a.i0.a {
    public final AbstractAdViewAdapter a;

    public i(AbstractAdViewAdapter adapter) {
        this.a = adapter;
    }

    @Override
    public final void x() {
        Object adMetadataListener;

        if (AbstractAdViewAdapter.zzb(this.a) != null) {
            adMetadataListener = AbstractAdViewAdapter.zza(this.a);
            if (adMetadataListener != null) {
                sm2 delegate = AbstractAdViewAdapter.zzb(this.a).a;
                Bundle adMetadata = new Bundle();
                try {
                    // If delegate.e is null or the call throws, adMetadata stays the empty Bundle,
                    // so the listener is still called.
                    if (delegate.e != null) {
                        adMetadata = delegate.e.C();
                    }
                } catch (RemoteException e) {
                    c.x.b_2.S2("#007 Could not call remote method.", e);
                }
                // The cast expects zza to return a jh, and any other type throws
                // ClassCastException.
                jh listener = (jh) adMetadataListener;
                n.e("#008 Must be called on the main UI thread.");
                c.x.b_2.P2("Adapter called onAdMetadataChanged.");
                // This failure is caught on its own, so x ends without throwing.
                try {
                    listener.a.k0(adMetadata);
                } catch (RemoteException e2) {
                    c.x.b_2.S2("#007 Could not call remote method.", e2);
                }
            }
        }
    }
}
