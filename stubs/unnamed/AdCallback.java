// Stand-in for the maker's ad core: callback handed to an ad loader (no member is called in this app).
package unnamed;

public interface AdCallback {
}
