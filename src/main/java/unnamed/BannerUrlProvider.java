/*
 * Lets banner code get an image address from any entry type.
 */
package unnamed;

/**
 * A banner entry that knows its image URL.
 */
public interface BannerUrlProvider {
    String bannerUrl();
}
