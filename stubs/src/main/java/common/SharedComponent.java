// Stand-in: an object of an unserved library that app/shared/SharedDHolder keeps as one shared instance;
// the code shows nothing of it but its no-argument constructor.
package common;

public final class SharedComponent {
}
