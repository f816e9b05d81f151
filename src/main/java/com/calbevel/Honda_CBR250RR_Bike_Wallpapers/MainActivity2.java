/*
 * Shows a two-column grid of wallpaper images built from a fixed list of remote image URLs, inside
 * a toolbar, a navigation drawer and ad slots. onCreate runs the setup in order: toolbar and ad
 * calls, then a choice of native ad network from stored flags, a one-time network check, filling
 * the URL list, binding it through getdata, and wiring the drawer. The list, the adapter and the
 * network snapshot in info are kept in fields, so later menu and drawer handlers can rebind the
 * same data. Other handlers start other screens, open store pages, share a store link or ask
 * before finishing. The AdMob and com.facebook.ads native paths each load asynchronously and put
 * their view into the same native_container1 layout once an ad arrives.
 */
package com.calbevel.Honda_CBR250RR_Bike_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own navigation drawer listener, so onNavigationItemSelected below receives every
 * drawer item tap once onCreate registers this instance.
 */
public class MainActivity2 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener  {

    private RecyclerView recyclerView;
    /**
     * Holds the grid's items in display order; onCreate fills it, and getdata hands this same
     * reference to each new adapter.
     */
    private List<Custom_Items> list;
    /**
     * Replaced by a fresh CustomAdapter2 each time getdata runs; the grid shows whichever adapter
     * was set last.
     */
    public CustomAdapter2 adapter;
    public AdView mAdView;
    ProgressDialog dialog;
    /**
     * Snapshot of the active network taken once in onCreate; the search action reads this value
     * later without checking again, so it reflects the state at creation time.
     */
    NetworkInfo info;
    private Toolbar toolbar;
    private TextView textView;

    /**
     * Setup order matters: the list must be filled before getdata, because the adapter receives
     * the list reference at that point, and the drawer toggle needs the toolbar already set as the
     * support action bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This code is Toolbar

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Called before the toolbar is set up, with this activity as its argument; what it does is
        // decided inside AdsManager.
        AdsManager.ShowInterstitialAd(MainActivity2.this);
        // Clearing FLAG_FULLSCREEN keeps the status bar visible, so the toolbar is not drawn under
        // a hidden bar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
        // Makes the toolbar show a navigation button; the drawer toggle created later draws its
        // own indicator there.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        dialog = new ProgressDialog(this);

        // The banner slot is passed in as the banner_container view from the inflated layout.
        AdsManager.BannerAdManager(MainActivity2.this, findViewById(R.id.banner_container));

        // Both priority flags are read as strings and compared with "1" below.
        String admob_native_priority = PreferenceManager.getPreLoginPreferences(MainActivity2.this, "admob_native_priority");
        String fb_native_priority = PreferenceManager.getPreLoginPreferences(MainActivity2.this, "fb_native_priority");
        // AdMob wins when both flags are "1". For example, with admob "0" and fb "1" only
        // loadNativeAd1 runs; with both "0" no native ad is requested and the container keeps its
        // layout-defined visibility.
        if (admob_native_priority.equals("1")) {
            loadAdMobNativeAd1();
        } else if (fb_native_priority.equals("1")) {
            loadNativeAd1();
        }

        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no default network is connected. In that case
        // only a toast is shown; the grid is still filled and bound below, and images then depend
        // on the adapter's own loading.
        info = cm.getActiveNetworkInfo();
        if (info == null) {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }

        recyclerView=findViewById(R.id.recyclerview);
        // Fixed size tells RecyclerView that adapter changes do not change the view's own bounds,
        // so it can skip a full relayout on item updates.
        recyclerView.setHasFixedSize(true);
        // Two columns: the 95 URLs added below fill 47 full rows plus one cell in row 48.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        list=new ArrayList<>();
        // Image URLs shown in the wallpaper grid
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065477.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065471.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065470.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065468.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065467.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065444.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065438.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065434.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065432.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065427.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065422.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065313.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065314.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065321.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065323.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065329.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065332.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065335.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065337.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065340.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065341.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065342.png"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065343.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065344.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065347.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065349.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065350.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065352.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065356.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065358.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065360.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2548275.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065363.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065367.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065373.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065380.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065382.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065383.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065391.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065396.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065403.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065405.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065411.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065414.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3065419.jpg"));




        // A second block of URLs with the same item type follows; the grid shows both blocks in
        // insertion order, the first block's 45 entries first.
        list.add(new Custom_Items("https://i.pinimg.com/564x/47/b9/90/47b990f1d078cdf4f42d3295deb78435.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/10/7d/54/107d5424c561ab0acd614a5b729ae143.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/09/2c/66/092c668b596c3c8a23b5686d0fcb73a6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/37/85/ee/3785eed28f798b1f0d36d45bfe5627be.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/fd/cb/05/fdcb052222dc1f7199f8c2fe3dfdc46f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/da/f0/54/daf054e3d21281abecf5f2e789639986.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/bf/6c/00/bf6c00cfc6486c42bb6dc60d8a905b8d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/af/91/4d/af914d0d127f6a27d88accd414274d29.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/53/d5/d0/53d5d08a210299fd90c7fb213ef1ff20.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/43/df/0e/43df0eb1da0cc9e015e7393aea5cf992.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/82/b4/03/82b403ecbec9db1acbde23ba377e6f64.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/24/89/8a/24898aa98f9bc7b450d488a7ed93cec7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/91/17/01/911701e22d987a397ec3c679aeba568e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/64/90/f1/6490f12c8067518156d3ea3d416fe2c6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/85/59/d9/8559d97fba3319ad1d9359be1f4f6fdc.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c1/2f/6c/c12f6cbd3477e7b1a8d776e025a040a2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/82/63/e4/8263e480bffaeb1951d11c83a065252a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/0c/78/60/0c7860d441ad3506c0c6c6ca8122035b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ae/0c/e0/ae0ce074517d0b43d70af2cde440cc63.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/64/90/f1/6490f12c8067518156d3ea3d416fe2c6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/af/91/4d/af914d0d127f6a27d88accd414274d29.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/59/df/ce/59dfcea70b6481b5e698c01339e0e251.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a2/76/f0/a276f0611b3118826616dcab52e84832.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6b/b5/29/6bb529e37d23b2a093dfc200545bf485.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/dd/d2/59/ddd2594b4a6e9594f4b770eb16ca7e6f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/39/49/4f/39494f20c147de8ae5b028ffb83ed2e7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/53/d5/d0/53d5d08a210299fd90c7fb213ef1ff20.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f5/2e/f8/f52ef839bde8b48e5206bd206324e800.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/fa/5c/73/fa5c73d01fe90db79adedc373252f9b9.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6b/c4/d0/6bc4d0d0b7b556d1c02c773fe14d2a4e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/07/df/af/07dfaf5d483c70eda0a717a6af499ed9.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/17/43/59/174359393523c2f339ca46741f76b42c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/78/57/f7/7857f759c3176bf63144696ee16d91ad.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e7/c7/9d/e7c79d4357d4632b3e7bdcf969841640.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/66/2a/68/662a688f23e6904392cb805a3ede6170.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2c/0b/14/2c0b14f266aa3b24ed8f826d0d2d8ba8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c7/6c/e9/c76ce9e41c79004bc7da86adb4af7b53.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/61/53/96/615396933583b73a5d91a4ce70acbe65.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/34/fd/63/34fd638c6c4316235e141f4c35de744e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/cf/cd/c0/cfcdc0e1cfcbce4cf314c7485ce28aeb.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c1/6f/1e/c16f1e68e06c4ff3cc8da6be9b6eef32.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/5e/eb/f5/5eebf5ced421bbd22e8ad6291cc9425b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/90/0b/d8/900bd8d679e87f60a461019a256859b8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/13/78/81/137881a8d777839716eacb4df444390b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/94/64/aa/9464aa860b0b68e7981d214164159e13.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/57/89/73/578973fa646bd2851f33b62686ce16ab.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/71/bf/cd/71bfcd19802c1297ac2fd5ede966ad12.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/92/43/f7/9243f7ec187e9d2a933558cce1d21ec4.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/42/7e/29/427e2947ccb611fa72396de42c2310a2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/60/7a/bb/607abb6aa70acce000f3704552499605.jpg"));



        // Runs only after all entries are added, so the adapter starts with the full list.
        getdata();

        // This code is For Navigation Drawer
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle is tied to the local toolbar and the drawer, and it swaps the navigation icon
        // as the drawer opens and closes.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as a listener lets its icon animate with the drawer's slide.
        drawer.addDrawerListener(toggle);
        // syncState sets the icon to match the drawer's current open or closed state; without it
        // the icon can disagree after creation.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

    }

    // Binds the image list to the grid
    private void getdata() {
        // Builds a new adapter over the same list field each time, so calling this again rebinds
        // the current contents and does not reload or rebuild the URLs.
        adapter=new CustomAdapter2( list,this);
        recyclerView.setAdapter(adapter);
    }

    // This Code is Back Button
    @Override
    public void onBackPressed() {
        // An open drawer takes the first back press. Only when the drawer is closed does back
        // reach the default handling, which finishes this activity.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();

        }
    }

    // This Code is Show Top Menu ... Button
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true is what makes the inflated main menu appear in the toolbar.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    // This Code is Method of Top Menu ...Button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item ids are tested in separate if statements, not else-if. Since the ids differ, at
        // most one branch runs per tap, and every tap then falls through to the superclass result.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent intent= new Intent(this, SettingsActivity.class);
            startActivity(intent);
        }

        if (id==R.id.action_exit){
            // The dialog's yes button calls finish(), which closes only this activity; no closes
            // the dialog and leaves the screen as it is.
            final AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity2.this);
            alert.setMessage("Are you sure you want to Exit?");
            alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = alert.create();
            alertDialog.show();

        }

        // Finishes this instance and starts a new one from the same launch intent, so the fresh
        // instance runs onCreate again and takes a new network snapshot.
        if (id == R.id.action_search) {
            finish();
            startActivity(getIntent());
            // This branch runs on the instance that has just called finish(). It tests the old
            // snapshot: if a network was present at creation it rebinds the grid, otherwise it
            // shows a short toast.
            if (info != null) {

                getdata();


            } else {
                Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }
        }


        return super.onOptionsItemSelected(item);

    }

    //Deal With click event of navigations items

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each tap runs one branch by id. Screen items start activities, favorites rebinds the
        // current grid, rate_us and more_app open store pages, shere sends text, and exit asks
        // before finishing; the drawer is then closed in every case.
        int id = item.getItemId();

        if (id == R.id.wallpaper) {
            // Starts another MainActivity2 on top of this one, not a refresh of this one.
            Intent intent = new Intent(this, MainActivity2.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper2) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper3) {
            Intent intent = new Intent(this, MainActivity3.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper4) {
            Intent intent = new Intent(this, MainActivity4.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper5) {
            Intent intent = new Intent(this, List_Main.class);
            startActivity(intent);

        }else if (id == R.id.favorites) {
            // Creates a fresh adapter over the same list, so the grid shows the same images again
            // and nothing is filtered.
            getdata();

        } else if (id == R.id.Settings) {
            Intent intent= new Intent(this, SettingsActivity.class);
            startActivity(intent);

        } else if (id == R.id.rate_us) {
            rateme();

        } else if (id == R.id.more_app) {
            MoreApp();

        } else if (id == R.id.shere) {

            // ACTION_SEND with text/plain puts the app name in the subject and a store link in the
            // body. The link is built from the running package name, so the shared id follows the
            // installed package. The chooser lets the user pick the target app.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String sharebody = getString(R.string.app_name);
            String reviewurl = "https://play.google.com/store/apps/details?id=" + getPackageName();
            intent.putExtra(Intent.EXTRA_SUBJECT, sharebody);
            intent.putExtra(Intent.EXTRA_TEXT, reviewurl);
            startActivity(Intent.createChooser(intent, "shere Using"));

        } else if (id == R.id.exit) {
            final AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity2.this);
            alert.setMessage("Are you sure you want to Exit?");
            alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = alert.create();
            alertDialog.show();

        }

        // Runs after every branch, including the ones that start another activity, so the drawer
        // is closed when the user returns.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as the selected one in the navigation view.
        return true;
    }

    // This code is for More Apps
    public void MoreApp() {
        // Tries the market: scheme first, which only a store app can handle. If no activity
        // resolves it, startActivity throws ActivityNotFoundException and the https developer page
        // is opened instead, using the same developer_id string resource.
        try{
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://developer?id="+getString(R.string.developer_id))));
        }catch (ActivityNotFoundException ex){
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id="+getString(R.string.developer_id))));

        }

    }
// This code is for rate us
    public void rateme(){
    // Same fallback as MoreApp, but for this app's detail page. The id comes from the
    // app_package_name string resource, not getPackageName, so the two can differ if the resource
    // is not kept in step.
    try{
        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getString(R.string.app_package_name))));
    }catch(ActivityNotFoundException ex){
        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id="+getString(R.string.app_package_name))));
    }
    }

    /**
     * The ad unit id comes from stored preferences under admob_native_id. The load is
     * asynchronous: nothing is shown until the forNativeAd callback runs, and a failure only logs
     * the message, leaving the container as it was.
     */
    private void loadAdMobNativeAd1() {
        String admob_native_id = PreferenceManager.getPreLoginPreferences(MainActivity2.this, "admob_native_id");

        AdLoader adLoader = new AdLoader.Builder(MainActivity2.this, admob_native_id)
                .forNativeAd(nativeAd -> {
                    // Inflate your custom native ad layout
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
                    // The container is looked up in the activity layout, not in the inflated ad
                    // view, so the ad is placed in the shared native_container1 slot that the
                    // Facebook path also uses.
                    LinearLayout lay_ad = findViewById(R.id.native_container1);

                    // Assets must be bound before the view is attached, so the view shows
                    // headline, body, button and icon when it becomes visible.
                    populateUnifiedNativeAdView(nativeAd, adView);
                    Log.e("AdsImplementation", "loadAdMobNativeAd: ");

                    // Display the ad
                    lay_ad.removeAllViews();
                    // The earlier removeAllViews makes a repeated load replace the previous ad
                    // view; without it, a second ad would be stacked under the first.
                    lay_ad.addView(adView);
                    lay_ad.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
                    }

                    @Override
                    public void onAdClicked() {
                    }
                })
                .build();

        // Load the ad
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Maps each asset of the loaded ad onto the views in nativ_layout_admob. These lookups expect
     * the ids media_view, primary, body, cta and icon in that layout, and the casts below expect a
     * TextView, a Button and an ImageView for them.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // Find and register the views
        adView.setMediaView(adView.findViewById(R.id.media_view));
        // The headline is set with no null check, unlike body, call-to-action and icon, which each
        // get their own branch.
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body or call-to-action becomes INVISIBLE, which keeps its space so the layout
        // does not shift. A missing icon becomes GONE and gives up its space.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            // The icon drawable is taken from the ad's image object and set directly; the view is
            // made visible only after a non-null icon is found.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // You must do this last!
        adView.setNativeAd(nativeAd);
    }


//======================================================================================================================//

    private void loadNativeAd1() {
        // The placement id comes from stored preferences under fb_native_id. The container is
        // found once and captured by the listener, and the ad layout is created now but attached
        // only after a successful load.
        String fb_native_id = PreferenceManager.getPreLoginPreferences(MainActivity2.this, "fb_native_id");

        final LinearLayout lay_ad = findViewById(R.id.native_container1);

        // Created in code rather than inflated, and used as the parent that inflateAd fills and
        // the AdOptionsView refers to.
        NativeAdLayout nativeAdLayout = new NativeAdLayout(MainActivity2.this);
        final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(MainActivity2.this, fb_native_id);

        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // An error is only logged: nothing is added to the container, and its visibility
                // stays as the layout set it.
                Log.i("CheckAds", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.i("CheckAds", "Loaded");
                // The layout is attached and the container shown before inflateAd fills it. Unlike
                // the AdMob path, the container is not cleared first.
                lay_ad.addView(nativeAdLayout);
                lay_ad.setVisibility(View.VISIBLE);
                inflateAd(nativeAd, nativeAdLayout);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("Impress", "onLoggingImpression: " + "Native");
            }
        };

        // The listener is given through the load config; the callbacks above fire only for this
        // load request.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    private void inflateAd(com.facebook.ads.NativeAd nativeAd, NativeAdLayout nativeAdLayout) {

        // Clears any earlier view registration on this ad before new views are registered below.
        nativeAd.unregisterView();
        try {
            LayoutInflater myLayoutInflater = LayoutInflater.from(this);
            // Inflated with the ad layout as parent for layout params but with attachToRoot false,
            // so it is added once by the explicit addView that follows.
            LinearLayout myAdView = (LinearLayout) myLayoutInflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
            nativeAdLayout.addView(myAdView);


            // Add the AdOptionsView
            LinearLayout adChoicesContainer = myAdView.findViewById(R.id.ad_choices_container);
            // The ad options view is built from this ad and its layout, then placed at index 0 of
            // the choices container after that container is emptied, so only one options view is
            // present.
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);

            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            com.facebook.ads.MediaView nativeAdIcon = myAdView.findViewById(R.id.native_ad_icon);
            // These lookups expect the ids from native_ad_layout. Any missing id or wrong view
            // type throws inside the try, and the catch below handles it.
            TextView nativeAdTitle = myAdView.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = myAdView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = myAdView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = myAdView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = myAdView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = myAdView.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // Visibility follows hasCallToAction, but the text is set either way; a hidden button
            // keeps its space because INVISIBLE is used.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Register the Title and CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            // Only the title and the call-to-action button are passed as clickable; the body and
            // social-context text do not react to taps.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // Registers the whole inflated view with its media and icon views, so the SDK can
            // render media into them and track taps on the listed views.
            nativeAd.registerViewForInteraction(myAdView, nativeAdMedia, nativeAdIcon, clickableViews);
            Log.i("CheckAds", "Final Shows");

        } catch (Exception e) {
            // Any exception while building the ad view is printed and swallowed, so onAdLoaded
            // returns normally. Whatever was already added to the layout, including the inflated
            // view, stays in place.
            e.printStackTrace();
        }
    }
}
