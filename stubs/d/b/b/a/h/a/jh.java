// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this app calls; it serves no ad.
package d.b.b.a.h.a;

import android.os.Bundle;
import android.os.RemoteException;

/** An ad metadata listener; a is where the metadata goes. */
public class jh {

	public final Receiver a;

	public jh(Receiver a) {
		this.a = a;
	}

	public interface Receiver {
		void k0(Bundle metadata) throws RemoteException;
	}
}
