// Stand-in for the ad SDK.
package app.ads;
class SignalsStageFactory{
static Object INSTANCE;
}
