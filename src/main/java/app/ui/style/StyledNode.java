/*
 * Getter-only contract for a styled node covering children and groups, layout and size, spacing,
 * opacity and transforms as Expressions, text style, background and foreground, clip and shadow.
 */
package app.ui.style;

import expression.Expression;
import java.util.List;

public interface StyledNode {
   /**
    * Raw List return types leave element types unchecked by the compiler.
    */
   List getChildren();

   List getGroups();

   Layout getLayout();

   List getItems();

   Expression getOpacityValue();

   Edges getBorder();

   Expression getTransform();

   Expression getAlpha();

   Dimension getHeight();

   String getId();

   Expression getVisibility();

   Dimension getWidth();

   List getTags();

   List getEvents();

   Expression getRotation();

   FullStyle getPadding();

   TextStyle getTextStyle();

   Edges getMargin();

   List getOverlays();

   Expression getScale();

   List getFilters();

   Position getPosition();

   BackgroundSpec getBackground();

   ClipShape getClip();

   BackgroundSpec getForeground();

   ShadowEffect getShadowEffect();
}
