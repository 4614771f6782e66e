// Stand-in for the ad SDK.
package app.ads;
class j1_2{}
