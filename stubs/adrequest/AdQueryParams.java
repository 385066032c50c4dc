// Stand-in for the AdMob SDK's search-ad query parameters.
package adrequest;

import java.util.TreeMap;

public final class AdQueryParams {
    public String query;
    public String pubId;
    public String appVersion;
    public TreeMap<String, String> extraParams;
}
