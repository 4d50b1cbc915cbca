package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 刷新事件过滤器接口
 */
public interface RefreshFilter {
    
    /**
     * 判断刷新事件是否为有效事件
     * 
     * @param refreshEvent 刷新事件
     * @return true表示事件有效
     */
    boolean test(RefreshLayout refreshEvent);
}
