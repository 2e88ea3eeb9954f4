// Stand-in for the Audience Network SDK (not served here): no network, no ad ever fills.
package com.facebook.ads;

public interface Ad {
}
