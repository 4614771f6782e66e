// Stand-in for the ad SDK.
package app.ads;
class m80{}
