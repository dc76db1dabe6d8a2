// Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener), not served here.
// The app only names the type (CircleLifeActivity keeps an empty ArrayList<CustomTabEntity>); it calls
// no member and nothing implements it, so the interface declares none.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
}
