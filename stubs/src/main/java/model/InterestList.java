/*
 * Stand-in for the push SDK's list of interests downloaded for this device.
 */
package model;

import java.util.List;

public final class InterestList {
    public final List<String> interests;

    public InterestList(List<String> interests) {
        this.interests = interests;
    }
}
