/*
 * Reports show and click events for an operation position to BigDataApi and logs the position
 * code; a null bean is ignored before anything is sent or logged.
 */
package unnamed;

import com.pelvivel.beauty.operation.bean.OperationBean;

import java.util.HashMap;

public class OperationTracker {

   public static void trackOperationShow(OperationBean bean){
      if(bean==null){
         return;
      }
      BigDataApi.getInstance().onShow("operation_show", buildParams(bean));
      Logger.debug("nplus_lib","运营位 show："+bean.getPositionCode());
   }

   public static void trackOperationClick(OperationBean bean){
      if(bean==null){
         return;
      }
      BigDataApi.getInstance().onClick("operation_click", buildParams(bean));
      Logger.debug("nplus_lib","运营位 click："+bean.getPositionCode());
   }

   /**
    * Builds a new map on each call from the bean's page code, second title and position code;
    * element_content is always empty and element_type is always "1".
    */
   public static HashMap<String,Object> buildParams(OperationBean bean){
      HashMap<String,Object> map = new HashMap<>();
      map.put("page_id",bean.getPageCode());
      map.put("page_title",bean.getSecondTitle());
      map.put("element_position",bean.getPositionCode());
      map.put("element_content","");
      map.put("element_type","1");
      return map;
   }

}
