/*
 * Stand-in for the app's REST backend (see BackendServer): its fixed reference data. A few
 * countries with their regions, the numbers offered in each (generated from the country and
 * region, so the same ids always give the same numbers) and the coin prices of numbers and calls.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Catalogue {

    /** Fields named as CountryResponse reads them; transient ones stay off the wire. */
    static final class Country {
        int countryId;
        String imageFlagPath = "";
        String countryName;
        String countryCode;
        String dialingCode;
        boolean hasRegions;
        boolean countryStatus;
        int compliance;
        String capabilities;
        transient String mobilePrefix;
        transient int monthlyCoins;
        transient int callCoins;
        transient List<Region> regions = new ArrayList<>();

        Country(int id, String name, String code, String dialing, boolean status, int compliance,
                String capabilities, String mobilePrefix, int monthlyCoins, int callCoins) {
            this.countryId = id;
            this.countryName = name;
            this.countryCode = code;
            this.dialingCode = dialing;
            this.countryStatus = status;
            this.compliance = compliance;
            this.capabilities = capabilities;
            this.mobilePrefix = mobilePrefix;
            this.monthlyCoins = monthlyCoins;
            this.callCoins = callCoins;
        }

        Country region(int regionId, String code, String name) {
            Region r = new Region();
            r.countryId = countryId;
            r.regionId = regionId;
            r.regionCode = code;
            r.regionName = name;
            r.numberPattern = dialingCode + code + "XXXXXXX";
            r.regionStatus = true;
            regions.add(r);
            hasRegions = true;
            return this;
        }

        String addressRequired() {
            return compliance == 0 ? "none" : "any";
        }
    }

    /** Fields named as RegionResponse reads them. */
    static final class Region {
        int countryId;
        int regionId;
        String numberPattern;
        String regionCode;
        String regionName;
        boolean regionStatus;
    }

    static final List<Country> COUNTRIES = List.of(
            new Country(1, "United States", "US", "+1", true, 0, "Voice,Sms,Mms", null, 20, 1)
                    .region(101, "212", "New York").region(102, "415", "California").region(103, "512", "Texas"),
            new Country(2, "United Kingdom", "GB", "+44", true, 1, "Voice,Sms", "7700", 30, 2)
                    .region(201, "20", "London").region(202, "161", "Manchester"),
            new Country(3, "Canada", "CA", "+1", true, 0, "Voice,Sms,Mms", null, 25, 1)
                    .region(301, "416", "Toronto").region(302, "604", "Vancouver"),
            new Country(4, "Germany", "DE", "+49", true, 1, "Voice", "151", 35, 2),
            new Country(5, "France", "FR", "+33", false, 1, "Voice,Sms", "6", 40, 3));

    static final int NUMBERS_PER_BLOCK = 5;

    private Catalogue() {
    }

    /** Coins in a coin pack product ("number2go_coins1" to "4"); 0 for any other product. */
    static int packCoins(String productId) {
        switch (productId) {
            case "number2go_coins1": return 50;
            case "number2go_coins2": return 300;
            case "number2go_coins3": return 700;
            case "number2go_coins4": return 1500;
            default: return 0;
        }
    }

    /** A subscription plan product ("number2go_weekly", "number2go_monthly_50off", ...). */
    static boolean isPlan(String productId) {
        return productId.matches("number2go_(weekly|monthly|3months|yearly)(_50off)?");
    }

    static Country country(int countryId) {
        for (Country c : COUNTRIES) {
            if (c.countryId == countryId) return c;
        }
        return null;
    }

    /** Looks a country up by its ISO code ("US") or its dialing code ("+44" or "44"). */
    static Country country(String code) {
        if (code == null) return null;
        String digits = code.startsWith("+") ? code : "+" + code;
        for (Country c : COUNTRIES) {
            if (c.countryCode.equalsIgnoreCase(code)) return c;
        }
        for (Country c : COUNTRIES) {
            if (c.dialingCode.equals(digits)) return c;
        }
        return null;
    }

    /** The country whose dialing code begins the number, longest code first. */
    static Country countryOfNumber(String phoneNumber) {
        Country best = null;
        for (Country c : COUNTRIES) {
            if (phoneNumber != null && phoneNumber.startsWith(c.dialingCode)
                    && (best == null || c.dialingCode.length() > best.dialingCode.length())) {
                best = c;
            }
        }
        return best;
    }

    /** A catalogue number: a local one of a region, or a country-wide one when region is null. */
    static final class Offer {
        final Country country;
        final Region region;
        final String phoneNumber;
        final String numberType;

        Offer(Country country, Region region, String phoneNumber, String numberType) {
            this.country = country;
            this.region = region;
            this.phoneNumber = phoneNumber;
            this.numberType = numberType;
        }
    }

    /** Local numbers of one region, or of every region (or the whole country) when regionId is null. */
    static List<Offer> localNumbers(Country c, Integer regionId) {
        List<Offer> out = new ArrayList<>();
        if (c.regions.isEmpty()) {
            if (regionId == null) block(out, c, null, "30", "Local");
            return out;
        }
        for (Region r : c.regions) {
            if (regionId == null || r.regionId == regionId) block(out, c, r, r.regionCode, "Local");
        }
        return out;
    }

    static List<Offer> mobileNumbers(Country c) {
        List<Offer> out = new ArrayList<>();
        if (c.mobilePrefix != null) block(out, c, null, c.mobilePrefix, "Mobile");
        return out;
    }

    private static void block(List<Offer> out, Country c, Region r, String prefix, String type) {
        int seed = c.countryId * 7919 + (r == null ? 0 : r.regionId) * 104729 + prefix.hashCode();
        for (int i = 0; i < NUMBERS_PER_BLOCK; i++) {
            int subscriber = Math.floorMod(seed + i * 1237, 10000);
            String number = c.dialingCode + prefix + "555" + String.format(Locale.ROOT, "%04d", subscriber);
            out.add(new Offer(c, r, number, type));
        }
    }

    /** Finds a number anywhere in the catalogue. */
    static Offer find(String phoneNumber) {
        for (Country c : COUNTRIES) {
            for (Offer o : localNumbers(c, null)) if (o.phoneNumber.equals(phoneNumber)) return o;
            for (Offer o : mobileNumbers(c)) if (o.phoneNumber.equals(phoneNumber)) return o;
        }
        return null;
    }

    /** Monthly coins of a number type in a country; -1 when no such rule exists. */
    static int monthlyCoins(Country c, String numberType) {
        if (c == null || numberType == null) return -1;
        switch (numberType) {
            case "Local":
                return c.monthlyCoins;
            case "Mobile":
                return c.mobilePrefix == null ? -1 : c.monthlyCoins * 3 / 2;
            case "TollFree":
                return c.monthlyCoins * 2;
            default:
                return -1;
        }
    }

    /** Coins for one renewal period: 1 weekly, 2 monthly, 3 yearly. */
    static int periodCoins(int monthly, int renewFrequency) {
        return renewFrequency == 1 ? (monthly + 2) / 3 : renewFrequency == 3 ? monthly * 10 : monthly;
    }

    static long periodMillis(int renewFrequency) {
        long day = 24L * 60 * 60 * 1000;
        return renewFrequency == 1 ? 7 * day : renewFrequency == 3 ? 365 * day : 30 * day;
    }
}
