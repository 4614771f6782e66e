// Stand-in for the ad SDK.
package app.ads;
class ContextInitTask{
ContextInitTask(Object... a){}
}
