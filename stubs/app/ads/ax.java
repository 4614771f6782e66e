// Stand-in for the ad SDK.
package app.ads;
class ax{
android.os.Bundle c;
}
