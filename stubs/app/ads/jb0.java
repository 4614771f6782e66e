// Stand-in for the ad SDK.
package app.ads;
class jb0{}
