// Stand-in: an unserved library's type that the obfuscated build placed under this name; it is
// only handed around (app/callbacks/ValueFunction's argument), so only the type.
package androidx.appcompat.widget;

public class r4_2 {
}
