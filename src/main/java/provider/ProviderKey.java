/*
 * Empty type whose instances only need to be non-null to pass the checks in ComponentProvider.get.
 */
package provider;

public class ProviderKey {

    public ProviderKey() {
        super();
    }
}
