/*
 * Keeps one reference per view of the conversations screen so the fragment can switch between the
 * list, the empty state and the loading views without further lookups. The constructor only stores
 * its ten arguments, and getRoot returns the root as a ConstraintLayout.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import io.n2go.app.widget.ButtonComponent;
import io.n2go.app.widget.CustomLoadingComponent;
import io.n2go.app.widget.NumberSelectorComponent;

/**
 * View binding for fragment_conversations.xml: the number selector, the conversations list with
 * its pull-to-refresh and spinner, the empty state with its first-message button, the
 * create-conversation icon and the loading message. app.messages.ConversationsBindingFactory
 * looks the views up and builds it.
 */
public final class FragmentConversationsBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final ButtonComponent btnSendFirstMessage;
   public final NumberSelectorComponent componentMyNumber;
   public final CustomLoadingComponent customLoadingMessage;
   /**
    * A ConstraintLayout Group applies its own visibility to the views it references during layout,
    * so hiding one of those views directly is overridden by the group's state.
    */
   public final Group groupNoMessages;
   public final ImageView imgCreateConversation;
   public final ProgressBar progressCircular;
   public final RecyclerView recyclerConversations;
   /**
    * SwipeRefreshLayout keeps its spinner showing until setRefreshing(false) is called,
    * independently of progressCircular.
    */
   public final SwipeRefreshLayout swipeRefreshConversations;
   public final TextView tvNoMessagesYet;

   /**
    * After root, every parameter has its own declared type, so passing two in the wrong order
    * fails to compile unless one type is assignable to the other.
    */
   public FragmentConversationsBinding(ConstraintLayout root, ButtonComponent btnSendFirstMessage,
                                       NumberSelectorComponent componentMyNumber,
                                       CustomLoadingComponent customLoadingMessage, Group groupNoMessages,
                                       ImageView imgCreateConversation, ProgressBar progressCircular,
                                       RecyclerView recyclerConversations,
                                       SwipeRefreshLayout swipeRefreshConversations, TextView tvNoMessagesYet) {
      this.root = root;
      this.btnSendFirstMessage = btnSendFirstMessage;
      this.componentMyNumber = componentMyNumber;
      this.customLoadingMessage = customLoadingMessage;
      this.groupNoMessages = groupNoMessages;
      this.imgCreateConversation = imgCreateConversation;
      this.progressCircular = progressCircular;
      this.recyclerConversations = recyclerConversations;
      this.swipeRefreshConversations = swipeRefreshConversations;
      this.tvNoMessagesYet = tvNoMessagesYet;
   }

   @Override
   public ConstraintLayout getRoot() {
      return root;
   }
}
