// Stand-in for the ad SDK.
package app.ads;
class ConsentInitTask{
ConsentInitTask(Object... a){}
}
