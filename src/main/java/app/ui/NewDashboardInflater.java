/*
 * A singleton Kotlin function reference of arity one that, when invoked with a LayoutInflater,
 * inflates the content_new_dashboard layout and builds a ContentNewDashboardBinding from its
 * views. Views are taken from o at three levels: the root layout, then the included app bar, then
 * the included bottom bar. The two inner levels each yield an AppBarSearchBinding or
 * DashboardBottomBarBinding before the outer binding is assembled. A missing required view stops
 * the build with a NullPointerException naming the first one absent, while optional views are
 * passed along as they are, possibly null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.mediarouter.app.MediaRouteButton;

import app.ui.binding.AppBarSearchBinding;
import app.ui.binding.ContentNewDashboardBinding;
import app.ui.binding.DashboardBottomBarBinding;

import com.velbevel.cineplay.R;

public final class NewDashboardInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   public static final NewDashboardInflater INSTANCE;

   /**
    * Describes the reference target to Kotlin reflection: arity 1, owner
    * ContentNewDashboardBinding, name inflate and a JVM signature string. These values shape only
    * reflective views of the reference, not what invoke does.
    */
   public NewDashboardInflater() {
      super(1, ContentNewDashboardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ContentNewDashboardBinding;", 0);
   }

   @Override
   public final Object invoke(Object o) {
      // The unchecked cast throws ClassCastException for any argument that is not a
      // LayoutInflater.
      LayoutInflater inflater = (LayoutInflater)o;
      ha.j_2.v(inflater, "p0");
      // Inflated with no parent and attachToRoot false, so the root comes back detached and no
      // parent's layout parameters are applied; the caller decides where it goes.
      View root = inflater.inflate(R.layout.content_new_dashboard, null, false);
      // Optional: looked up with no id update and no null check.
      FragmentContainerView castMiniController = (FragmentContainerView)m4.y_2.o(root, R.id.castCustomMiniController);
      // Required views throw with the id of the first one missing; the others may be absent.
      int missingId = R.id.container;
      // Leaving this block, either by failing one of the two outer checks or by the break, reaches
      // the final throw with missingId; that path covers a missing container, includeAppBar or
      // includedBottomBar. A missing view inside an include throws sooner, using that include's
      // own id variable.
      rootMissing: {
         // The container only has to exist; it is not stored in the binding.
         if((FrameLayout)m4.y_2.o(root, R.id.container) != null) {
            DrawerLayout drawer = (DrawerLayout)m4.y_2.o(root, R.id.drawer);
            // The id variable is moved forward before each required lookup, so on failure it
            // already holds the id that was not found.
            missingId = R.id.includeAppBar;
            View appBarView = m4.y_2.o(root, R.id.includeAppBar);
            if(appBarView != null) {
               // The include's root is cast unchecked, so a different root type in the layout
               // throws ClassCastException rather than the missing-view message.
               ConstraintLayout appBarRoot = (ConstraintLayout)appBarView;
               ImageView ivCast = (ImageView)m4.y_2.o(appBarView, R.id.ivCast);
               // Views inside the app bar track failures in their own variable, and the message
               // takes the resource name from appBarView's resources.
               int appBarMissingId = R.id.ivMenu;
               ImageView ivMenu = (ImageView)m4.y_2.o(appBarView, R.id.ivMenu);
               if(ivMenu != null) {
                  ImageView ivRefresh = (ImageView)m4.y_2.o(appBarView, R.id.ivRefresh);
                  appBarMissingId = R.id.ivSearch;
                  ImageView ivSearch = (ImageView)m4.y_2.o(appBarView, R.id.ivSearch);
                  if(ivSearch != null) {
                     appBarMissingId = R.id.ivSort;
                     ImageView ivSort = (ImageView)m4.y_2.o(appBarView, R.id.ivSort);
                     if(ivSort != null) {
                        appBarMissingId = R.id.ivVpn;
                        ImageView ivVpn = (ImageView)m4.y_2.o(appBarView, R.id.ivVpn);
                        if(ivVpn != null) {
                           // Like ivCast and ivRefresh, mediaRouteButton and rlStatusBar skip the
                           // id update and the null check, so they may reach the binding as null.
                           MediaRouteButton mediaRouteButton = (MediaRouteButton)m4.y_2.o(appBarView, R.id.media_route_button);
                           RelativeLayout rlStatusBar = (RelativeLayout)m4.y_2.o(appBarView, R.id.rlStatusBar);
                           appBarMissingId = R.id.searchSortGroup;
                           Group searchSortGroup = (Group)m4.y_2.o(appBarView, R.id.searchSortGroup);
                           if(searchSortGroup != null) {
                              appBarMissingId = R.id.tvDate;
                              TextView tvDate = (TextView)m4.y_2.o(appBarView, R.id.tvDate);
                              if(tvDate != null) {
                                 appBarMissingId = R.id.tvTime;
                                 TextView tvTime = (TextView)m4.y_2.o(appBarView, R.id.tvTime);
                                 if(tvTime != null) {
                                    appBarMissingId = R.id.tvTitle;
                                    TextView tvTitle = (TextView)m4.y_2.o(appBarView, R.id.tvTitle);
                                    if(tvTitle != null) {
                                       // appBarRoot fills the first two parameters, and the twelve
                                       // looked-up views follow in order, including the four
                                       // optional ones that may be null.
                                       AppBarSearchBinding appBar = new AppBarSearchBinding(appBarRoot, appBarRoot, ivCast, ivMenu, ivRefresh, ivSearch, ivSort, ivVpn, mediaRouteButton, rlStatusBar, searchSortGroup, tvDate, tvTime, tvTitle);
                                       // Looked up only after every required app bar view is
                                       // found, so a missing bottom bar is reported only when the
                                       // app bar is complete.
                                       View bottomBarView = m4.y_2.o(root, R.id.includedBottomBar);
                                       if(bottomBarView != null) {
                                          ImageView appLogo = (ImageView)m4.y_2.o(bottomBarView, R.id.appLogo);
                                          // appLogo above is fetched without a check, and the
                                          // required bottom bar views follow the same pattern with
                                          // bottomBarMissingId.
                                          int bottomBarMissingId = R.id.homeView;
                                          LinearLayout homeView = (LinearLayout)m4.y_2.o(bottomBarView, R.id.homeView);
                                          if(homeView != null) {
                                             bottomBarMissingId = R.id.ivDot;
                                             ImageView ivDot = (ImageView)m4.y_2.o(bottomBarView, R.id.ivDot);
                                             if(ivDot != null) {
                                                bottomBarMissingId = R.id.ivHome;
                                                ImageView ivHome = (ImageView)m4.y_2.o(bottomBarView, R.id.ivHome);
                                                if(ivHome != null) {
                                                   bottomBarMissingId = R.id.ivLive;
                                                   ImageView ivLive = (ImageView)m4.y_2.o(bottomBarView, R.id.ivLive);
                                                   if(ivLive != null) {
                                                      bottomBarMissingId = R.id.ivMore;
                                                      ImageView ivMore = (ImageView)m4.y_2.o(bottomBarView, R.id.ivMore);
                                                      if(ivMore != null) {
                                                         bottomBarMissingId = R.id.ivMovie;
                                                         ImageView ivMovie = (ImageView)m4.y_2.o(bottomBarView, R.id.ivMovie);
                                                         if(ivMovie != null) {
                                                            bottomBarMissingId = R.id.ivSeries;
                                                            ImageView ivSeries = (ImageView)m4.y_2.o(bottomBarView, R.id.ivSeries);
                                                            if(ivSeries != null) {
                                                               bottomBarMissingId = R.id.liveView;
                                                               LinearLayout liveView = (LinearLayout)m4.y_2.o(bottomBarView, R.id.liveView);
                                                               if(liveView != null) {
                                                                  bottomBarMissingId = R.id.ll_bottom_navigation;
                                                                  // ll_bottom_navigation must exist but is not passed
                                                                  // to the binding.
                                                                  if(m4.y_2.o(bottomBarView, R.id.ll_bottom_navigation) != null) {
                                                                     bottomBarMissingId = R.id.moreView;
                                                                     LinearLayout moreView = (LinearLayout)m4.y_2.o(bottomBarView, R.id.moreView);
                                                                     if(moreView != null) {
                                                                        bottomBarMissingId = R.id.movieView;
                                                                        LinearLayout movieView = (LinearLayout)m4.y_2.o(bottomBarView, R.id.movieView);
                                                                        if(movieView != null) {
                                                                           bottomBarMissingId = R.id.playlistView;
                                                                           LinearLayout playlistView = (LinearLayout)m4.y_2.o(bottomBarView, R.id.playlistView);
                                                                           if(playlistView != null) {
                                                                              bottomBarMissingId = R.id.seriesView;
                                                                              LinearLayout seriesView = (LinearLayout)m4.y_2.o(bottomBarView, R.id.seriesView);
                                                                              if(seriesView != null) {
                                                                                 bottomBarMissingId = R.id.tvHome;
                                                                                 TextView tvHome = (TextView)m4.y_2.o(bottomBarView, R.id.tvHome);
                                                                                 if(tvHome != null) {
                                                                                    bottomBarMissingId = R.id.tvLive;
                                                                                    TextView tvLive = (TextView)m4.y_2.o(bottomBarView, R.id.tvLive);
                                                                                    if(tvLive != null) {
                                                                                       bottomBarMissingId = R.id.tvMore;
                                                                                       TextView tvMore = (TextView)m4.y_2.o(bottomBarView, R.id.tvMore);
                                                                                       if(tvMore != null) {
                                                                                          bottomBarMissingId = R.id.tvMovie;
                                                                                          TextView tvMovie = (TextView)m4.y_2.o(bottomBarView, R.id.tvMovie);
                                                                                          if(tvMovie != null) {
                                                                                             bottomBarMissingId = R.id.tvPlaylist;
                                                                                             TextView tvPlaylist = (TextView)m4.y_2.o(bottomBarView, R.id.tvPlaylist);
                                                                                             if(tvPlaylist != null) {
                                                                                                bottomBarMissingId = R.id.tvSeries;
                                                                                                TextView tvSeries = (TextView)m4.y_2.o(bottomBarView, R.id.tvSeries);
                                                                                                if(tvSeries != null) {
                                                                                                   // The bottom bar include's root is cast to CardView,
                                                                                                   // and the binding receives the eighteen required
                                                                                                   // views in order, without appLogo.
                                                                                                   DashboardBottomBarBinding bottomBar = new DashboardBottomBarBinding((CardView)bottomBarView, homeView, ivDot, ivHome, ivLive, ivMore, ivMovie, ivSeries, liveView, moreView, movieView, playlistView, seriesView, tvHome, tvLive, tvMore, tvMovie, tvPlaylist, tvSeries);
                                                                                                   // llDrawer is optional and may be passed as null.
                                                                                                   LinearLayout llDrawer = (LinearLayout)m4.y_2.o(root, R.id.llDrawer);
                                                                                                   LinearLayout miniControlLayout = (LinearLayout)m4.y_2.o(root, R.id.miniControlLayout);
                                                                                                   // The root is cast to RelativeLayout; drawer and
                                                                                                   // llDrawer were never null-checked, so the binding
                                                                                                   // can hold null for them.
                                                                                                   return new ContentNewDashboardBinding((RelativeLayout)root, drawer, appBar, bottomBar, llDrawer);
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                          // Reached when a required bottom bar view is null;
                                          // getResourceName returns the full package:type/entry
                                          // name, so the message ends with something like
                                          // package:id/ivDot.
                                          String resourceName = bottomBarView.getResources().getResourceName(bottomBarMissingId);
                                          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                       }
                                       // Reached only when includedBottomBar itself is null; the
                                       // break skips the app bar throw below and goes to the
                                       // root-level throw.
                                       missingId = R.id.includedBottomBar;
                                       break rootMissing;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
               // Reached when a required app bar view is null. For example, with ivSort missing,
               // appBarMissingId was last set to R.id.ivSort, so the message names ivSort.
               String resourceName = appBarView.getResources().getResourceName(appBarMissingId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
         }
      }
      // Names container, includeAppBar or includedBottomBar, whichever failed. For example, with
      // the container present but includeAppBar null, missingId was moved to R.id.includeAppBar
      // just before that lookup.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   static {
      // Created once at class initialisation and shared by callers; invoke keeps nothing between
      // calls.
      INSTANCE = new NewDashboardInflater();
   }
}
