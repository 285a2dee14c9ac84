// Stand-in for the maker's ad core: ad settings handed to an ad loader (no member is read in this app).
package unnamed;

public class AdConfig {
}
