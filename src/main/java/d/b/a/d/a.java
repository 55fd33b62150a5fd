/*
 * Keeps only the location from its constructor arguments, in a; the other arguments are discarded.
 */
package d.b.a.d;

import android.location.Location;

import java.util.Date;
import java.util.Set;

@Deprecated
public class a {
    public final Location a;

    public a(Date birthday, d.b.a.b_2 gender, Set<String> keywords, boolean isTestDevice,
                         Location currentLocation) {
        this.a = currentLocation;
    }
}
