// Stand-in for the AdMob SDK's request builder.
package adclient;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestBuilder {
    public final List<String> testDeviceIds = new ArrayList<>();
}
