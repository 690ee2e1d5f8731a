/* Stands in for the push SDK's coded-enum interface (not served) that sdk.core.LogEnvironment implements. */
package codes;

public interface CodeProvider {
    int getCode();
}
