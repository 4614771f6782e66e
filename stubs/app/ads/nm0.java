// Stand-in for the ad SDK.
package app.ads;
interface nm0{}
