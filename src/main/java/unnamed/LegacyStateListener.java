/*
 * Deprecated subtype of StateListener that adds no methods.
 */
package unnamed;

@Deprecated
public interface LegacyStateListener extends StateListener {

}
