// Stand-in for the ad SDK.
package app.ads;
class r00<T>{}
