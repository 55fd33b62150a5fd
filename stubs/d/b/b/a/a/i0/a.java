// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this app calls; it serves no ad.
package d.b.b.a.a.i0;

/** Told when an ad's metadata changes. */
public abstract class a {

	public abstract void x();
}
