package unnamed

// marker interface
interface Marker
