// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this app calls; it serves no ad.
package d.b.b.a.h.a;

/** A value type of the SDK's internal maps. */
public class h32 {
}
