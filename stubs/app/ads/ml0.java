// Stand-in for the ad SDK.
package app.ads;
class ml0 implements nm0{
ml0(Object... a){}
}
