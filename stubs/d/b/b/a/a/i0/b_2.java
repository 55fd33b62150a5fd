// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this app calls; it serves no ad.
package d.b.b.a.a.i0;

/** Marks a listener that an ad adapter hands ad events to. */
public interface b_2 {
}
