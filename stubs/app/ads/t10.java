// Stand-in for the ad SDK.
package app.ads;
abstract class t10{
abstract gv<c10> b();
abstract d10 a(bz adRequest, cr signalConfig);
abstract kx c();
}
