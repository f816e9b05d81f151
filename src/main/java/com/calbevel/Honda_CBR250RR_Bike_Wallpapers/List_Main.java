package com.calbevel.Honda_CBR250RR_Bike_Wallpapers;

// A wallpaper page of the drawer: the same screen as MainActivity2.
public class List_Main extends MainActivity2 {
}
