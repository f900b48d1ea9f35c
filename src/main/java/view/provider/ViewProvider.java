package view.provider;

import android.view.View;

/**
 * 视图提供器接口
 * 返回 Android View，用于提供视图实例
 */
public interface ViewProvider {
    /**
     * 获取视图实例
     * @return View 实例
     */
    View getView();
}
