// Stand-in for the ad SDK.
package app.ads;
class ContextStorage{
ContextStorage(Object... a){}
}
