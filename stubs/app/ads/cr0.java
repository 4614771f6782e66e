// Stand-in for the ad SDK.
package app.ads;
class cr0{}
