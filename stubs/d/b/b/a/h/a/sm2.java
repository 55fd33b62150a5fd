// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this app calls; it serves no ad.
package d.b.b.a.h.a;

import android.os.Bundle;
import android.os.RemoteException;

/** An interstitial's delegate; e is its metadata source, null until an ad is loaded. */
public class sm2 {

	public Source e;

	public interface Source {
		Bundle C() throws RemoteException;
	}
}
