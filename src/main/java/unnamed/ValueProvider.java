/*
 * Raw javax.inject Provider that adds no members, so get returns an untyped Object.
 */
package unnamed;

import javax.inject.Provider;

public interface ValueProvider extends Provider {
}
