// Stand-in for the ad SDK.
package app.ads;
class RequestModule{
android.os.Bundle extras;
}
