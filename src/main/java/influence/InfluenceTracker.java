/*
 * Contract for a per-channel influence state: its type, a direct id, an array of indirect ids and
 * the last received ids, along with caching, saving a last id and resetting.
 */
package influence;

import org.json.JSONArray;

import tracking.ChannelType;
import tracking.InfluenceType;
import tracking.SessionInfluence;

public interface InfluenceTracker {
	void cacheState();
	void saveLastId(String value);
	void resetAndInitInfluence();
	ChannelType getChannelType();
	InfluenceType getInfluenceType();
	void setInfluenceType(InfluenceType type);
	String getDirectId();
	void setDirectId(String id);
	JSONArray getIndirectIds();
	void setIndirectIds(JSONArray arr);
	String getIdTag();
	SessionInfluence getCurrentSessionInfluence();
	JSONArray getLastReceivedIds();
}
