// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this app calls; it serves no ad.
package d.b.a;

/** A user's gender as an ad request may carry it. */
public class b_2 {
}
