/*
 * Navigation requests a presenter sends to its view: a route path, login, home or VIP.
 */
package unnamed;

/**
 * Navigation a screen's view offers its presenter.
 */
public interface BaseCallback {
    void navigateTo(String path);

    void openLogin();

    void openHome();

    void openVip();
}
