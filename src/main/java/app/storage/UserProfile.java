/*
 * Realm-stored user keyed by userId. It holds names, a nickname, a birth date, a verification
 * flag, a PostalAddress, a long creation value, an avatar, a bio and boxed loyalty points. The
 * no-arg constructor delegates with defaults. The full constructor writes every field through the
 * setters and always clears nickname.
 */
package app.storage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class UserProfile extends RealmObject {
    public String avatarUrl;
    public String bio;
    public Date birthDate;
    public long createdAt;
    public String firstName;
    public String lastName;
    public String nickname;
    /**
     * Boxed Long, so it may be null; the no-arg constructor sets 0.
     */
    public Long loyaltyPoints;
    /**
     * Primary key; the no-arg default is the empty string.
     */
    @PrimaryKey
    public String userId;
    public PostalAddress address;
    public boolean verified;

    public UserProfile() {
        // Arguments in order: userId "", firstName "", lastName "", birthDate now, not verified, a
        // new empty PostalAddress, createdAt 0, avatarUrl "", bio "" and loyaltyPoints 0. The
        // first 0L is the long createdAt; the second boxes to Long.
        this("", "", "", new Date(), false, new PostalAddress(), 0L, "", "", 0L);
        // A second injection after the delegated constructor's own, only on a proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public Date getBirthDate() {
        return this.birthDate;
    }

    public boolean getVerified() {
        return this.verified;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public Long getLoyaltyPoints() {
        return this.loyaltyPoints;
    }

    public String getBio() {
        return this.bio;
    }

    public String getLastName() {
        return this.lastName;
    }

    public PostalAddress getAddress() {
        return this.address;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setLoyaltyPoints(Long loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAddress(PostalAddress address) {
        this.address = address;
    }

    /**
     * No null checks; every reference argument is stored as given.
     */
    public UserProfile(String userId, String firstName, String lastName, Date birthDate, boolean verified, PostalAddress address, long createdAt, String avatarUrl, String bio, Long loyaltyPoints) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setUserId(userId);
        setFirstName(firstName);
        setLastName(lastName);
        setBirthDate(birthDate);
        setVerified(verified);
        setAddress(address);
        setCreatedAt(createdAt);
        setAvatarUrl(avatarUrl);
        setBio(bio);
        setLoyaltyPoints(loyaltyPoints);
        // nickname has no constructor parameter, so it is always reset to the empty string here
        // and must be set after construction.
        setNickname("");
    }
}
