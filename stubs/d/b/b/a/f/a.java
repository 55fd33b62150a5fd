// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this app calls; it serves no ad.
package d.b.b.a.f;

import android.os.IBinder;
import android.os.IInterface;

/** A remote object that crosses a binder. */
public interface a extends IInterface {

	class a_2 {
		/** The binder's local object when it is one, else a proxy for it; null for null. */
		public static a B0(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface local = binder.queryLocalInterface("d.b.b.a.f.a");
			if (local instanceof a) {
				return (a) local;
			}
			return new a() {
				@Override
				public IBinder asBinder() {
					return binder;
				}
			};
		}
	}
}
