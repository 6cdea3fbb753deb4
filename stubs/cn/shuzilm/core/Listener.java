// Stand-in for the ShuZiLM (数盟) CDID SDK's listener, which is not served.
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
