// Stand-in for the ad SDK.
package app.ads;
abstract class ws{
abstract gv<at> c();
abstract kx a();
abstract rq0 b();
abstract lp0 d();
abstract vs e(bz bz, cr cr, us us);
}
