package config;

import remote.Version;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import sync.ContactSyncFlags;

/**
 * Object returned when a configuration is fetched.
 */
public final class RemoteConfig {
    public final String version;
    public final JSONObject data;
    public final Date fetchDate;
    public final long maxAge;
    public final long minAge;

    /**
     * @param data of the configuration
     * @param version of the configuration
     * @param fetchDate date at which the configuration was fetched
     * @param maxAge for the configuration object, in milliseconds
     * @param minAge for the configuration object, in milliseconds
     */
    public RemoteConfig(JSONObject data, String version, Date fetchDate, long maxAge, long minAge) {
        this.data = data;
        Version parsedVersion = new Version(version);
        // A valid version is stored in Version's string form; an unparsable one is kept verbatim,
        // so compareVersions sees both kinds.
        this.version = parsedVersion.valid ? parsedVersion.toString() : version;
        this.fetchDate = fetchDate;
        this.maxAge = maxAge;
        this.minAge = minAge;
    }

    /**
     * Parses current version and new version to compare them when possible.
     *
     * @return less than 0 if currentVersion is older, 0 if equal, greater than 0 if newer
     */
    public static int compareVersions(String currentVersion, String newVersion) {
        return new Version(currentVersion).compare(new Version(newVersion));
    }

    /**
     * Deserializes the remote configuration from a string.
     *
     * @param serialized string to deserialize
     * @return {@link RemoteConfig} object, or null when the string cannot be parsed
     */
    public static RemoteConfig parse(String serialized) {
        try {
            JSONObject configObj = new JSONObject(serialized);

            // A missing or non-object data entry becomes an empty object instead of failing the
            // parse.
            JSONObject data = configObj.optJSONObject("data");
            if (data == null) {
                data = new JSONObject();
            }

            // Version is the only required key: if absent, getString throws and parse returns
            // null.
            String version = configObj.getString("version");
            // Missing ages default to 0, so the config has no minimum age.
            long maxAge = configObj.optLong("maxAge", 0);
            long minAge = configObj.optLong("minAge", 0);
            // Without a stored fetchDate the config counts as fetched just now.
            long defaultFetchDate = ContactSyncFlags.now().getTime();
            Date fetchDate = new Date(configObj.optLong("fetchDate", defaultFetchDate));

            return new RemoteConfig(data, version, fetchDate, maxAge, minAge);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Serializes the configuration.
     *
     * @return string
     */
    @Override
    public String toString() {
        try {
            JSONObject obj = new JSONObject();
            // Writes the same keys parse reads, so toString and parse round-trip.
            obj.put("data", this.data);
            obj.put("version", this.version);
            obj.put("fetchDate", this.fetchDate.getTime());
            obj.put("maxAge", this.maxAge);
            obj.put("minAge", this.minAge);
            return obj.toString();

        } catch (JSONException e) {
            // Serialization failure yields null rather than a partial string.
            return null;
        }
    }
}
