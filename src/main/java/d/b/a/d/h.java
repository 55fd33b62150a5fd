/*
 * Stores the given AbstractAdViewAdapter in a; the class body declares nothing else.
 */
package d.b.a.d;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class h implements d.b.b.a.a.i0.b_2 {
    public final AbstractAdViewAdapter a;

    public h(AbstractAdViewAdapter adapter) {
        this.a = adapter;
    }


}
