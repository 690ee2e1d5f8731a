/*
 * Holds two text views with an integer tag; getRoot returns firstText for every tag value, so the
 * first view serves as the binding's root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {

   public final int bindingType;
   public final TextView firstText;
   public final TextView secondText;

   public TextPairBinding(TextView firstText, TextView secondText, int bindingType) {
      this.bindingType = bindingType;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   public View getRoot() {
      switch (bindingType) {
         default:
            return firstText;
      }
   }

}
