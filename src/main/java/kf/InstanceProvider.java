package kf;

/** The short name the push SDK's in-app messaging code uses for javax.inject's Provider. */
public interface InstanceProvider extends javax.inject.Provider {
}
