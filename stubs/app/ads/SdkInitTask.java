// Stand-in for the ad SDK.
package app.ads;
class SdkInitTask{
SdkInitTask(Object... a){}
}
