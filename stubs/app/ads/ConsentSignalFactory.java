// Stand-in for the ad SDK.
package app.ads;
class ConsentSignalFactory{
ConsentSignalFactory(Object... a){}
}
